/*
 * Forwards the stored content callback to EmptyReplyLettersScreen.renderEmptyReplyLetters with
 * flags from hm.a_2.f(1), ignoring both the constructor's changed argument and the incoming flags.
 */
package app.letter.ui2;

public final class ContentWrapperLambda implements f90.p_2 {
    public final f90.a_2 content;

    public ContentWrapperLambda(int changed, f90.a_2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        ((Integer) changedObj).getClass();
        int changedFlags = hm.a_2.f(1);
        EmptyReplyLettersScreen.renderEmptyReplyLetters(this.content, composer, changedFlags);
        return q80.w_2.a;
    }
}
