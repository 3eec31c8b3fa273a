// Stand-in for the gauss voice recorder that reports loudness; the recorder itself is com.gauss.a.c.
package com.gauss.recorder;

import com.gauss.a.c;

public class AudioRecorder extends c {
    public interface VoiceChangeListener {
        void onVoiceChange(float volume);
    }

    private volatile VoiceChangeListener listener;

    public AudioRecorder(String path) {
        super(path);
    }

    public void setVoiceChangeListener(VoiceChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onVolume(double meanSquare) {
        VoiceChangeListener l = listener;
        if (l != null) {
            l.onVoiceChange((float) meanSquare);
        }
    }
}
