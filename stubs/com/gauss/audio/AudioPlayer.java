// Stand-in for the gauss voice player under its plain name; the player itself is com.gauss.a.a_2.
package com.gauss.audio;

import com.gauss.a.a_2;

public class AudioPlayer extends a_2 {
    public void setMessage(String path) {
        a(path);
    }

    public void process(String path) {
        a(path);
    }

    public String getMessage() {
        return a();
    }

    public void stop() {
        b();
    }

    public void release() {
        b();
    }
}
