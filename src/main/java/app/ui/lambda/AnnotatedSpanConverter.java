/*
 * Kind 0 converts one annotated-text range into a saveable array; any other kind applies a list of
 * spans to a text view. For kind 0, the range's item is first classified into an AnnotationType by
 * its runtime class. The ordinal of that type then picks the cast and the saver key used for the
 * item. The result packs the type, the saved item, start, end and tag, in that order.
 */
package app.ui.lambda;

import app.compose.internal.SaverScope;
import app.ui.modifiers.ArrayUtils;
import core.Unit;
import errors.BranchErrors;
import functions.Function2;
import maps.subcomposition.TextViewWrapper;

import java.util.List;

public final class AnnotatedSpanConverter implements Function2 {
    public final int kind;

    public AnnotatedSpanConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                AnnotatedText.Range range = (AnnotatedText.Range) obj2;
                Object item = range.item;
                AnnotationType type;
                // Classification goes by the item's runtime class only. An item matching none of
                // the seven classes goes to the helper call below, and the method returns null.
                if (item instanceof ParagraphStyleSpec) {
                    type = AnnotationType.Paragraph;
                } else if (item instanceof TextStyleSpec) {
                    type = AnnotationType.Span;
                } else if (item instanceof VerbatimTtsAnnotation) {
                    type = AnnotationType.VerbatimTts;
                } else if (item instanceof UrlAnnotation) {
                    type = AnnotationType.Url;
                } else if (item instanceof LinkAnnotation.Url) {
                    type = AnnotationType.Link;
                } else if (item instanceof LinkAnnotation.Clickable) {
                    type = AnnotationType.Clickable;
                } else {
                    if (!(item instanceof StringAnnotation)) {
                        com.google.android.gms.internal.ads.k_2.a();
                        return null;
                    }
                    type = AnnotationType.String;
                }
                Object saved;
                // The ordinal cases assume AnnotationType declares Paragraph, Span, VerbatimTts,
                // Url, Link, Clickable, String in that order. Reordering the enum would send items
                // to the wrong cast and fail with a ClassCastException.
                switch (type.ordinal()) {
                    case 0:
                        // Each getClass() call throws a NullPointerException if the item is null,
                        // before any cast or save.
                        item.getClass();
                        saved = TimeCompletedCallback.create((ParagraphStyleSpec) item, TimeCompletedCallback.paragraphKey, saverScope);
                        break;
                    case 1:
                        item.getClass();
                        saved = TimeCompletedCallback.create((TextStyleSpec) item, TimeCompletedCallback.spanKey, saverScope);
                        break;
                    case 2:
                        item.getClass();
                        saved = TimeCompletedCallback.create((VerbatimTtsAnnotation) item, TimeCompletedCallback.verbatimTtsKey, saverScope);
                        break;
                    case 3:
                        item.getClass();
                        saved = TimeCompletedCallback.create((UrlAnnotation) item, TimeCompletedCallback.urlKey, saverScope);
                        break;
                    case 4:
                        item.getClass();
                        saved = TimeCompletedCallback.create((LinkAnnotation.Url) item, TimeCompletedCallback.linkKey, saverScope);
                        break;
                    case 5:
                        item.getClass();
                        saved = TimeCompletedCallback.create((LinkAnnotation.Clickable) item, TimeCompletedCallback.clickableKey, saverScope);
                        break;
                    case 6:
                        item.getClass();
                        // String annotations bypass the saver and store their plain value field
                        // directly.
                        saved = ((StringAnnotation) item).value;
                        break;
                    default:
                        // None of the seven classified types reach this branch; it returns null.
                        BranchErrors.noMatch();
                        return null;
                }
                // Example: a Span item covering 3 to 7 yields the type Span, the saved style, 3, 7
                // and the range's tag, in that order.
                return ArrayUtils.pack(type, saved, range.start, range.end, range.tag);
            default:
                TextViewWrapper wrapper = (TextViewWrapper) obj;
                List list = (List) obj2;
                wrapper.getClass();
                // Both the wrapper and the list are null-checked before the spans are handed to
                // the view.
                list.getClass();
                wrapper.view.setSpans(list);
                return Unit.INSTANCE;
        }
    }
}
