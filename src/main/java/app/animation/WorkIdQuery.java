/*
 * A stateless one-argument function chosen by kind. Kind 0 copies a Rect into a Rect2. Kind 1
 * combines a proto string field with field 5 of a reader. Kind 2 passes an ImeSession to
 * MessageMetadataKt.e. Kind 3 reads a Metrics count. Kind 4 lists work ids from a SQLite database.
 * Other kinds map a character. Any throwable, checked or not, is rethrown unchanged.
 */
package app.animation;

import addressbook.ui.EagerSharingStrategy;
import app.comparators.ImeSession;
import app.geometry.Rect2;
import app.proto.FieldReader;
import app.proto.ProtoFields;
import app.proto.ProtoStringEncoding;
import app.sqlite.DatabaseStatement;
import app.sqlite.SupportDatabase;
import app.theme.Metrics;

import io.intercom.android.sdk.m5.conversation.ui.components.MessageMetadataKt;

import java.util.ArrayList;

public final class WorkIdQuery implements app.functions.Function1 {
    public final int kind;

    public WorkIdQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0: {
                    Rect rect = (Rect) obj;
                    return new Rect2(rect.left, rect.top, rect.right, rect.bottom);
                }
                case 1: {
                    FieldReader reader = (FieldReader) obj;
                    return ProtoFields.stringField(SystemIdInfo.create(300, 0, null, 6), 2)
                            .combine(reader.readString(5, SystemIdInfo.create(300, 0, LayerUpdateRef.SECONDARY, 2), ProtoStringEncoding.INSTANCE));
                }
                case 2:
                    return MessageMetadataKt.e((ImeSession) obj);
                case 3:
                    return ((Metrics) obj).count;
                case 4: {
                    SupportDatabase connection = (SupportDatabase) obj;
                    // Selects the ids of workspec rows that carry the tag bound below and whose
                    // state is none of the three listed values.
                    DatabaseStatement statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    ArrayList list;
                    try {
                        // The tag is bound as parameter 1, the only placeholder in the query.
                        statement.bindText(1, "offline_ping_sender_work");
                        list = new ArrayList<>();
                        // Each true step gives one row, and column 0 is its id. If no rows match,
                        // the loop never runs and an empty list is returned.
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        // Closing in finally frees the statement even when binding, stepping or
                        // reading throws.
                        statement.close();
                    }
                    return list;
                }
                default:
                    return EagerSharingStrategy.mapCharacter((Character) obj);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...); the method never
        // returns normally.
        throw (T) thrown;
    }
}
