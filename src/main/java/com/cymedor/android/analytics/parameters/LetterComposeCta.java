/*
 * The two compose call-to-action variants, each tied to a fixed path string; for example,
 * getPathName on FAB gives floating_cta.
 */
package com.cymedor.android.analytics.parameters;

public enum LetterComposeCta {

    PRIMARY("primary_cta"), FAB("floating_cta");

    private String pathName;

    LetterComposeCta(final String pathName) {
        this.pathName = pathName;
    }

    public String getPathName() {
        return pathName;
    }
}
