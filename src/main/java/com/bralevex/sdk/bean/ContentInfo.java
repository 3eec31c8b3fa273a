/*
 * Plain mutable bean for one content entry: text fields (title, url, image path, content, extra),
 * a nullable boxed index and five independent boolean flags. Each private field has a getter and a
 * setter that read or assign it directly, with no validation, copying or shared state.
 */
package com.bralevex.sdk.bean;

public class ContentInfo {
    private String title;

    /**
     * Boxed, so it stays null until setIndex is called and getIndex can return null; unboxing that
     * result into an int throws a NullPointerException.
     */
    private Integer index;

    private String url;

    private String imagePath;

    private String content;

    private String extra;

    /**
     * These five flags all start false, as Java's boolean default, and change only through their
     * setters since the fields are private.
     */
    private boolean selected;

    private boolean enabled;

    private boolean visible;

    private boolean checked;

    private boolean loaded;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
