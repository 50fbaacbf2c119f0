/*
 * Accumulates letters page by page, with a cursor for the next fetch and a total count. Every
 * mutator changes the constructor's list in place, so that list must be mutable.
 */
package com.cymedor.android.model.letters;

import java.util.List;

public final class LetterList {

    private String cursor;
    private List<Letter> letters;
    private int count;

    public LetterList(List<Letter> letters, String cursor, int totalCount) {
        this.letters = letters;
        this.cursor = cursor;
        this.count = totalCount;
    }

    /**
     * Appends a later page and takes over its cursor; count keeps its constructed value.
     */
    public void addAll(LetterList letterList) {
        letters.addAll(letterList.getLetters());

        this.cursor = letterList.getCursor();
    }

    /**
     * Puts the letter first and raises count by one, for example from 10 to 11.
     */
    public void addNewLetter(Letter letter) {
        letters.add(0, letter);
        count++;
    }

    public String getCursor() {
        return cursor;
    }

    public List<Letter> getLetters() {
        return letters;
    }

    public int getTotalCount() {
        return count;
    }

    public void clear() {
        letters.clear();

        // Resets the cursor to an empty string rather than null; count is not reset.
        cursor = "";
    }

}
