// Stands in for cn.bingoogolapple.transformerstip.TransformersTip (BGATransformersTip library): a PopupWindow with the
// given layout, dropped below its anchor (the library's gravity flags are accepted and not applied; no arrow).
package cn.bingoogolapple.transformerstip;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Each show() first hands the inflated layout to initView, then converts the dp offsets to pixels
 * by screen density (8 dp at density 3 gives 24 px) and drops the popup; with dimming on, the host
 * activity's window goes to 0.6 alpha, and any dismissal resets it to 1.
 */
public abstract class TransformersTip {
    private final View anchor;
    private final PopupWindow popupWindow;
    private int offsetXDp;
    private int offsetYDp;
    private boolean backgroundDim;

    public TransformersTip(View anchor, int layoutId) {
        this.anchor = anchor;
        View root = LayoutInflater.from(anchor.getContext()).inflate(layoutId, null);
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Called with the inflated layout when the tip is shown.
     */
    protected abstract void initView(View root);

    public TransformersTip setTipGravity(int gravity) {
        return this;
    }

    public TransformersTip setArrowGravity(int gravity) {
        return this;
    }

    public TransformersTip setTipOffsetXDp(int offsetDp) {
        offsetXDp = offsetDp;
        return this;
    }

    public TransformersTip setTipOffsetYDp(int offsetDp) {
        offsetYDp = offsetDp;
        return this;
    }

    public TransformersTip setBackgroundDimEnabled(boolean enabled) {
        backgroundDim = enabled;
        return this;
    }

    public TransformersTip setDismissOnTouchOutside(boolean dismiss) {
        popupWindow.setOutsideTouchable(dismiss);
        popupWindow.setFocusable(dismiss);
        return this;
    }

    public TransformersTip show() {
        initView(popupWindow.getContentView());
        float density = anchor.getResources().getDisplayMetrics().density;
        popupWindow.showAsDropDown(anchor, (int) (offsetXDp * density), (int) (offsetYDp * density));
        if (backgroundDim) {
            setWindowAlpha(0.6f);
        }
        return this;
    }

    public void dismissTip() {
        popupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        if (anchor.getContext() instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) anchor.getContext()).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) anchor.getContext()).getWindow().setAttributes(params);
        }
    }
}
