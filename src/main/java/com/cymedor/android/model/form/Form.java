/*
 * Describes a form by id and description plus its ordered list of fields. The constructor stores
 * the given list itself, so later changes to that list show through getFields and in toString.
 */
package com.cymedor.android.model.form;

import java.util.List;

public final class Form {

    private String description;
    private String formId;
    private List<Field> fields;

    public Form(String formId, String description, List<Field> fields) {
        this.formId = formId;
        this.description = description;
        this.fields = fields;
    }

    public String getDescription() {
        return description;
    }

    public List<Field> getFields() {
        return fields;
    }

    public String getFormId() {
        return formId;
    }

    @Override
    public String toString() {
        return "Form{" +
                "formId='" + formId + '\'' +
                ", description='" + description + '\'' +
                ", fields=" + fields +
                '}';
    }

}
