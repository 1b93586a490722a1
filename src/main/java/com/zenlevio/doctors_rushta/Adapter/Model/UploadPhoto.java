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

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setUrl_fir(String url_fir) {
        this.url_fir = url_fir;
    }
}
