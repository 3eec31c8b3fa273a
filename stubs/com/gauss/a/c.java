// Stand-in for the obfuscated gauss voice recorder (com.gauss.a.c). The real one encodes Speex;
// no codec here: it writes 8 kHz 16-bit mono PCM as a WAV file at the given path (".spx" names
// kept). Sound comes from the microphone through AudioRecord; when there is none (no device or no
// permission) the clip is silence of the recorded length. Run it on its own thread, then
// setRecording(true); setRecording(false) ends the clip and waits briefly for the file to be closed.
package com.gauss.a;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class c implements Runnable {
    private static final int RATE = 8000;

    private final String path;
    private volatile boolean recording;
    private volatile boolean stopped;
    private volatile Thread worker;

    public c(String path) {
        this.path = path;
    }

    public void setRecording(boolean on) {
        if (on) {
            recording = true;
            return;
        }
        recording = false;
        stopped = true;
        Thread t = worker;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Loudness of the last buffer (mean square of the samples); no-op here. */
    protected void onVolume(double meanSquare) {
    }

    public void run() {
        worker = Thread.currentThread();
        long wait = System.currentTimeMillis() + 5000;
        while (!recording && !stopped && System.currentTimeMillis() < wait) {
            sleep(10);
        }
        if (!recording) {
            worker = null;
            return;
        }
        AudioRecord mic = openMic();
        RandomAccessFile out = null;
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            out = new RandomAccessFile(file, "rw");
            out.setLength(0);
            out.write(new byte[44]); // header, filled in at the end
            byte[] buf = new byte[RATE / 10 * 2];
            long start = System.currentTimeMillis(), written = 0;
            while (recording) {
                int n = mic == null ? 0 : mic.read(buf, 0, buf.length);
                if (n > 0) {
                    out.write(buf, 0, n);
                    written += n;
                    onVolume(meanSquare(buf, n));
                }
                if (n <= 0) {
                    sleep(20);
                }
                while (recording && written > bytesFor(System.currentTimeMillis() - start)) {
                    sleep(10); // keep to real time when the source runs ahead
                }
            }
            long due = bytesFor(System.currentTimeMillis() - start);
            for (byte[] silence = new byte[buf.length]; written < due; written += silence.length) {
                out.write(silence, 0, (int) Math.min(silence.length, due - written));
            }
            writeHeader(out, out.length() - 44);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (mic != null) {
                try {
                    mic.stop();
                } catch (RuntimeException ignored) {
                    // never started
                }
                mic.release();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing more to write
                }
            }
            worker = null;
        }
    }

    private static AudioRecord openMic() {
        try {
            int min = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord mic = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, RATE));
            if (mic.getState() != AudioRecord.STATE_INITIALIZED) {
                mic.release();
                return null;
            }
            mic.startRecording();
            return mic;
        } catch (RuntimeException e) { // no microphone or no permission
            return null;
        }
    }

    private static long bytesFor(long ms) {
        return ms * RATE / 1000 * 2;
    }

    private static double meanSquare(byte[] buf, int n) {
        double sum = 0;
        for (int i = 0; i + 1 < n; i += 2) {
            int s = (short) ((buf[i] & 0xff) | (buf[i + 1] << 8));
            sum += (double) s * s;
        }
        return n < 2 ? 0 : sum / (n / 2);
    }

    private static void writeHeader(RandomAccessFile out, long dataLen) throws IOException {
        out.seek(0);
        out.writeBytes("RIFF");
        out.writeInt(Integer.reverseBytes((int) (36 + dataLen)));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1)); // PCM
        out.writeShort(Short.reverseBytes((short) 1)); // mono
        out.writeInt(Integer.reverseBytes(RATE));
        out.writeInt(Integer.reverseBytes(RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes((int) dataLen));
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
