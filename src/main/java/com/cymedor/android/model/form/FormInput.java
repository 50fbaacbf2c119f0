/*
 * Collects the values entered for one form. The constructor is private, so every instance comes
 * from createFrom, which copies the form's id and starts an empty list; addInputs therefore never
 * meets a null list.
 */
package com.cymedor.android.model.form;

import java.util.ArrayList;
import java.util.List;

public final class FormInput {

    private String formId;
    private List<FieldInput> input;

    private FormInput() {}

    public static FormInput createFrom(Form form) {
        final FormInput formInput = new FormInput();

        formInput.formId = form.getFormId();
        formInput.input = new ArrayList<>();

        return formInput;
    }

    /**
     * Appends in the given order; a repeated field name is kept as a second entry.
     */
    public void addInputs(List<FieldInput> inputs) {
        this.input.addAll(inputs);
    }

    public String getFormId() {
        return formId;
    }

    public List<FieldInput> getInput() {
        return input;
    }

    @Override
    public String toString() {
        return "FormInput{" +
                "formId='" + formId + '\'' +
                ", input=" + input +
                '}';
    }

}
