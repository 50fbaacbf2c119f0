/*
 * Describes one input field of a form: its value type, hint, name, maximum length, selectable
 * options and whether it must be filled in. The class declares no constructor or setters, so its
 * values can only be read through the getters and toString.
 */
package com.cymedor.android.model.form;

import java.util.List;

public final class Field {

    private DataType dataType;
    private String hint;
    /**
     * A plain int, so an unset length reads as 0.
     */
    private int maximumLength;
    private String name;
    private List<Option> options;
    private boolean required;

    public DataType getDataType() {
        return dataType;
    }

    public String getHint() {
        return hint;
    }

    public int getMaximumLength() {
        return maximumLength;
    }

    public String getName() {
        return name;
    }

    public List<Option> getOptions() {
        // Returns the stored list itself, so any change a caller makes shows in this Field.
        return options;
    }

    public boolean isRequired() {
        return required;
    }

    @Override
    public String toString() {
        return "Field{" +
                "name='" + name + '\'' +
                ", hint='" + hint + '\'' +
                ", dataType=" + dataType +
                ", required=" + required +
                ", maximumLength=" + maximumLength +
                ", options=" + options +
                '}';
    }
}
