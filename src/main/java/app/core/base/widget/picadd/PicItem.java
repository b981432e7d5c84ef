package app.core.base.widget.picadd;

/**
 * One entry of a picture grid: a picture file (path) or, with the name "icon_add", the add-button
 * placeholder. type is a free tag of the caller (e.g. "pic_show").
 */
public class PicItem {
    public String name;
    public String path;
    public String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
