// Stand-in for the obfuscated gauss voice player (com.gauss.a.a_2). The real one plays Speex clips;
// no codec here: it plays the 16-bit PCM WAV data that the recorder stand-in (com.gauss.a.c) writes
// into ".spx" files, through AudioTrack on its own thread. a() gives "" or why it could not play.
package com.gauss.a;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class a_2 {
    private volatile Thread playing;
    private String message = "";

    /** Plays the clip at the path; stops any clip still playing. */
    public synchronized void a(String path) {
        b();
        message = "";
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            message = "语音文件不存在";
            return;
        }
        final byte[] bytes;
        try {
            bytes = readAll(file);
        } catch (IOException e) {
            message = "语音文件无法读取";
            return;
        }
        ByteBuffer wav = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (bytes.length < 12 || wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157) { // RIFF, WAVE
            message = "不支持的语音格式";
            return;
        }
        int pos = 12, channels = 0, rate = 0, bits = 0, format = 0, dataAt = -1, dataLen = 0;
        while (pos + 8 <= bytes.length) {
            int id = wav.getInt(pos), len = wav.getInt(pos + 4);
            if (id == 0x20746d66 && pos + 24 <= bytes.length) { // "fmt "
                format = wav.getShort(pos + 8);
                channels = wav.getShort(pos + 10);
                rate = wav.getInt(pos + 12);
                bits = wav.getShort(pos + 22);
            } else if (id == 0x61746164) { // "data"
                dataAt = pos + 8;
                dataLen = len <= 0 || len > bytes.length - dataAt ? bytes.length - dataAt : len;
                break;
            }
            if (len < 0) {
                break;
            }
            pos += 8 + len + (len & 1);
        }
        if (format != 1 || bits != 16 || rate <= 0 || channels < 1 || channels > 2 || dataAt < 0) {
            message = "不支持的语音格式";
            return;
        }
        int channelMask = channels == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        int buffer = Math.max(AudioTrack.getMinBufferSize(rate, channelMask, AudioFormat.ENCODING_PCM_16BIT), 4096);
        final AudioTrack track;
        try {
            track = new AudioTrack(AudioManager.STREAM_MUSIC, rate, channelMask,
                    AudioFormat.ENCODING_PCM_16BIT, buffer, AudioTrack.MODE_STREAM);
            track.play();
        } catch (RuntimeException e) {
            message = "无法播放语音";
            return;
        }
        final int from = dataAt, to = dataAt + dataLen;
        Thread thread = new Thread("voice-player") {
            public void run() {
                try {
                    for (int at = from; at < to && playing == this; at += 4096) {
                        track.write(bytes, at, Math.min(4096, to - at));
                    }
                } finally {
                    track.stop();
                    track.release();
                }
            }
        };
        playing = thread;
        thread.start();
    }

    /** "" after a clip started, else why it could not play. */
    public String a() {
        return message;
    }

    /** Stops playing. */
    public void b() {
        playing = null;
    }

    public void parse(String path) {
        a(path);
    }

    public void setResponse(String path) {
        a(path);
    }

    public String getResult() {
        return a();
    }

    public String getAlertMessage() {
        return a();
    }

    private static byte[] readAll(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return data;
        } finally {
            in.close();
        }
    }
}
