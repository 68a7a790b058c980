package com.example.premium.orangebenifits.server;

import java.util.List;

/**
 * Response of getFAQ: the questions of a task.
 */
public class HelpResponse {

    private boolean status;
    private String message;
    private List<QuestionResp> data;

    public boolean isStatus() {
        return status;
    }

    /**
     * Null when the JSON has no data key.
     */
    public List<QuestionResp> getData() {
        return data;
    }
}
