/*
 * Serves as an OkHttp request body: OkHttp reads contentLength and contentType, then calls
 * writeTo, which streams the file in 2048-byte chunks. Every callback goes through a main-looper
 * Handler, so the callbacks can update views directly. A null mimeType sends no content type.
 */
package com.zenlevio.doctors_rushta.Utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file upload body that reports, on the main thread, each new whole percentage sent, then
 * finish, or error when the file cannot be sent.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int BUFFER_SIZE = 2048;
    private final File file;
    private final String mimeType;
    private final UploadCallbacks callbacks;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, String mimeType, UploadCallbacks callbacks) {
        this.file = file;
        this.mimeType = mimeType;
        this.callbacks = callbacks;
    }

    @Override
    public MediaType contentType() {
        return mimeType == null ? null : MediaType.parse(mimeType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long uploaded = 0;
        // Starts at -1 so the first chunk always reports, even when it rounds down to 0%.
        int reported = -1;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Integer division rounds down. For example, a 10000-byte file after four
                // 2048-byte reads has 8192 bytes uploaded, giving 81, and 100 comes only on the
                // last chunk. An empty file never enters the loop, so this never divides by zero.
                int percentage = (int) (100 * uploaded / total);
                if (percentage != reported) {
                    reported = percentage;
                    // percentage is a new final value on each pass, so each posted lambda keeps
                    // its own number.
                    handler.post(() -> callbacks.onProgressUpdate(percentage));
                }
            }
        } catch (IOException e) {
            // Catches read errors and sink write errors alike. The exception is rethrown after
            // onError is posted so the call still fails, and onFinish is then skipped.
            handler.post(callbacks::onError);
            throw e;
        }
        handler.post(callbacks::onFinish);
    }
}
