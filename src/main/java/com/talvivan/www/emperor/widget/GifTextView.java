package com.talvivan.www.emperor.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.talvivan.www.emperor.utils.EmotionUtils;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text in which emotion tokens ("[:微笑]" or "[微笑]", see {@link EmotionUtils}) are shown as their
 * images, sized to the text.
 */
public class GifTextView extends AppCompatTextView {
    private static final Pattern EMOTION = Pattern.compile("\\[[^\\[\\]]+\\]");

    public GifTextView(Context context) {
        super(context);
    }

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows text with its emotion tokens as images: the animated set's images when isGif, the
     * static set's otherwise. Unknown tokens stay as text.
     */
    public void setSpanText(Handler handler, String text, boolean isGif) {
        if (text == null) {
            setText(null);
            return;
        }
        Map<String, Integer> colonMap = isGif ? EmotionUtils.EMPTY_GIF_MAP : EmotionUtils.EMOTION_STATIC_MAP;
        Map<String, Integer> plainMap = isGif ? EmotionUtils.EMPTY_GIF_NO_MAP : EmotionUtils.EMOTION_STATIC_NO_MAP;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int size = (int) (getTextSize() * 1.3f);
        Matcher matcher = EMOTION.matcher(text);
        while (matcher.find()) {
            String token = matcher.group();
            Integer resId = colonMap.containsKey(token) ? colonMap.get(token) : plainMap.get(token);
            if (resId == null) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(builder);
    }
}
