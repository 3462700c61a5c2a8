/*
 * Holds the data for one settings row: a drawable resource id, a display name and a description.
 * The adapter reads all three to fill the row, and the name also selects the row's tap action.
 */
package com.garvatro.officelauncher.model;

public class setting {
    /**
     * Drawable resource id that the adapter passes to ImageView.setImageResource.
     */
    private int image;
    private String settingname;
    private String settingdescription;


    public setting(int image,String settingname,String description) {
        this.image = image;
        this.settingname = settingname;
        this.settingdescription=description;
    }
    public int getImage() {
        return image;
    }
    public void setImage(int image) {
        this.image = image;
    }
    public String getSettingname() {
        return settingname;
    }
    public void setSettingname(String settingname) {
        this.settingname = settingname;
    }
    public String getSettingdescription() {
        return settingdescription;
    }
    public void setSettingdescription(String settingdescription) {
        this.settingdescription = settingdescription;
    }
}
