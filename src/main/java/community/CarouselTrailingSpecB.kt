/*
 * Extends a base trailing spec from ProtoBuilder.trailing with the reader's trailing field for 5,
 * using the String encoding; CarouselTrailingSpecF builds the same value.
 */
package community

import app.animation.FieldDescriptor
import app.animation.FieldTypes
import app.transition.FieldReader
import app.transition.ProtoBuilder
import app.transition.ProtoStringEncoding

internal object CarouselTrailingSpecB : Function1<FieldReader, Any?> {
    override fun invoke(reader: FieldReader): Any = ProtoBuilder.trailing(
        FieldDescriptor.create(300, 0, null, 6),
        2
    ).plus(reader.trailingField(5, FieldDescriptor.create(300, 0, FieldTypes.trailing, 2), ProtoStringEncoding.INSTANCE))
}
