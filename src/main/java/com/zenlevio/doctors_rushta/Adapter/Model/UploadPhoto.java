package com.zenlevio.doctors_rushta.Adapter.Model;

/**
 * One tile of PhotoUploadAdapter: type is UploadType.NoNe for the add tile or UploadType.IMAGE for
 * a photo whose local path is url.
 */
public class UploadPhoto {
    private String name;
    private String url;
    private int type;
    private boolean ch;
    private int progress;
    private String url_fir;
    private boolean sent;
    private boolean finished;

    public UploadPhoto(String name, String url, int type) {
        this.name = name;
        this.url = url;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public void setCh(boolean ch) {
        this.ch = ch;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setUrl_fir(String url_fir) {
        this.url_fir = url_fir;
    }

    /** Whether the photo's save request has been sent. */
    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    /** Whether the photo's save request has finished, whatever its outcome. */
    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
