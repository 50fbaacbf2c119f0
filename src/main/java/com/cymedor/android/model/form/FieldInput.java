/*
 * Pairs one field name with the value entered for it; the create factory sets both, and only
 * toString exposes them.
 */
package com.cymedor.android.model.form;

public final class FieldInput {

    private String name;
    private String value;

    public static FieldInput create(String name, String value) {
        final FieldInput fieldInput = new FieldInput();
        fieldInput.name = name;
        fieldInput.value = value;

        return fieldInput;
    }

    @Override
    public String toString() {
        return "FieldInput{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
