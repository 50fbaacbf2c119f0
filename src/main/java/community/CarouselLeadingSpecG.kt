/*
 * Extends a base leading spec from ProtoBuilder.leading with the reader's leading field for 5,
 * using the Int encoding; CarouselLeadingSpecC builds the same value.
 */
package community

import app.animation.FieldDescriptor
import app.animation.FieldTypes
import app.transition.FieldReader
import app.transition.ProtoBuilder
import app.transition.ProtoIntEncoding

internal object CarouselLeadingSpecG : Function1<FieldReader, Any?> {
    override fun invoke(reader: FieldReader): Any = ProtoBuilder.leading(
        FieldDescriptor.create(300, 0, null, 6),
        2
    ).plus(reader.leadingField(5, FieldDescriptor.create(300, 0, FieldTypes.leading, 2), ProtoIntEncoding.INSTANCE))
}
