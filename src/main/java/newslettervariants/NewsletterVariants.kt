package newslettervariants

import com.cymedor.android.store.data.models.NewsletterVariant

/** The variant's length in weeks (metadata total_duration_weeks), or null when it has none. */
fun NewsletterVariant.weeksFromMetadata(): Int? = metadata?.totalDurationWeeks?.intValue
