package com.example.premium.orangebenifits.server;

/**
 * Request body for doTask: the assigned app's _id and the task's position in its list.
 */
public class TaskParams {

    private String _id;
    /**
     * The tapped task's index in the tasks list, sent as is.
     */
    private int position;

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
