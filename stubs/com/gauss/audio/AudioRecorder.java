// Stand-in for the gauss voice recorder under its plain name; the recorder itself is com.gauss.a.c.
package com.gauss.audio;

import com.gauss.a.c;

public class AudioRecorder extends c {
    public AudioRecorder(String path) {
        super(path);
    }
}
