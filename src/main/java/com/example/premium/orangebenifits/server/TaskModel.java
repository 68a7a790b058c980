/*
 * Plain mutable holder of a name string, an int image value and a status string; the setters store
 * values unchecked.
 */
package com.example.premium.orangebenifits.server;

public class TaskModel {
    private String lvlName;
    private int lvlImg;
    private String status;

    public String getLvlName() {
        return lvlName;
    }

    public void setLvlName(String lvlName) {
        this.lvlName = lvlName;
    }

    public int getLvlImg() {
        return lvlImg;
    }

    public void setLvlImg(int lvlImg) {
        this.lvlImg = lvlImg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
