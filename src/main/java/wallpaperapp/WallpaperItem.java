/*
 * Holds a drawable id and a type string with plain getters and setters. Until they are set, the id
 * is 0 and the type is null, and WallpaperAdapter needs the type to parse as an int.
 */
package wallpaperapp;

/** One bundled wallpaper of the grid: its drawable id and its type ("0" is a grid cell). */
public class WallpaperItem {
    private int wallpaperImage;
    private String type;

    public int getWallpaperImage() {
        return wallpaperImage;
    }

    public void setWallpaperImage(int wallpaperImage) {
        this.wallpaperImage = wallpaperImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
