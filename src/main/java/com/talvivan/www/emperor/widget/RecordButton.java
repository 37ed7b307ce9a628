/*
 * Records microphone audio as AMR-NB while the button is held. A touch down builds and starts a
 * MediaRecorder that writes to a new timestamped file in the external cache dir, or in the
 * internal cache dir when there is none. An up or cancel stops it. The recorder field is non-null
 * only between a successful start and the finish, so finishing after a failed start does nothing.
 * The clip goes to the listener only for an up with a clean stop, a length of 1000 ms or more and
 * a listener set; otherwise the file is deleted.
 */
package com.talvivan.www.emperor.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;
import java.io.IOException;

/**
 * Hold to record a voice message, release to finish. A recording of at least one second goes to
 * the OnFinishedRecordListener with its file path and length in milliseconds; a shorter one is
 * deleted.
 */
public class RecordButton extends AppCompatButton {
    private static final String TAG = "RecordButton";
    private MediaRecorder recorder;
    private String fileName;
    /**
     * Read from elapsedRealtime, so the measured length does not jump when the wall clock is
     * changed mid-press.
     */
    private long startTime;
    private OnFinishedRecordListener finishedListener;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        finishedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every branch returns true so the button keeps getting the rest of the gesture after the
        // down; moves fall to default and change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                setText("松开 结束");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setText("按住 说话");
                // Only UP counts as a send; a CANCEL stops the recording and discards its file.
                finishRecording(event.getAction() == MotionEvent.ACTION_UP);
                return true;
            default:
                return true;
        }
    }

    private void startRecording() {
        File dir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
        // The millisecond timestamp gives each press its own file, so a clip already handed on is
        // not overwritten.
        fileName = new File(dir, "voice_" + System.currentTimeMillis() + ".amr").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(fileName);
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start recording failed", e);
            // Nulling after release makes the coming finishRecording return at once instead of
            // stopping a dead recorder.
            recorder.release();
            recorder = null;
        }
    }

    private void finishRecording(boolean send) {
        if (recorder == null) {
            return;
        }
        // Measured before stop() so stopping time is not counted: a down at 10000 ms and an up at
        // 10850 ms gives 850, under 1000, so the file is deleted.
        int millis = (int) (SystemClock.elapsedRealtime() - startTime);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "stop recording failed", e);
            // MediaRecorder.stop throws when no valid audio was captured; the file is then
            // dropped, not sent.
            send = false;
        }
        recorder.release();
        recorder = null;
        if (send && millis >= 1000 && finishedListener != null) {
            finishedListener.onFinishedRecord(fileName, millis);
        } else {
            new File(fileName).delete();
        }
    }

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int time);
    }
}
