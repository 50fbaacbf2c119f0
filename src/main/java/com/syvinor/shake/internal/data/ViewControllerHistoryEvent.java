/*
 * Records one view controller history entry: a view controller name and a method, plus the
 * inherited event type and timestamp. Gson writes these fields under the keys view_controller and
 * method, and the class is also Java Serializable.
 */
package com.syvinor.shake.internal.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ViewControllerHistoryEvent extends ActivityHistoryEvent implements Serializable {
    @Expose
    @SerializedName("view_controller")
    private String viewController;

    @Expose
    @SerializedName("method")
    private String method;

    // region Constructors

    public ViewControllerHistoryEvent() {
        // Each instance starts tagged VIEW_CONTROLLER_HISTORY, so the inherited type marks it
        // apart from other ActivityHistoryEvent kinds.
        eventType = EventType.VIEW_CONTROLLER_HISTORY;
    }

    // endregion

    // region Accessors

    public String getViewController() {
        return viewController;
    }

    public void setViewController(String viewController) {
        this.viewController = viewController;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * Reads the inherited timestamp, which is stored as a String.
     */
    @Override
    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    // endregion
}
