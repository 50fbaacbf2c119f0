/*
 * Fixed sample content for the previews: two addresses and a letter body.
 */
package welnerel

object SampleData {
    /**
     * line2 is null, so drawAddress prints three lines for this sender.
     */
    val sampleSender: PreviewAddress =
        PreviewAddress("Jane Smith", "100 Example Ave", null, "Springfield, ST 00000")

    /**
     * All four fields are set, so the recipient prints four lines.
     */
    val sampleRecipient: PreviewAddress = PreviewAddress(
        "RCT Smith, John", "1st RTBN Alpha Co PLT 1000", "4000 Midway Ave", "San Diego, CA 92140"
    )

    val sampleBody: String =
        ("Hi John!\n" +
                "\n" +
                "How's boot camp going? I hope it's been fun so far. I can't believe you've been " +
                "gone for over a month now! We are all so proud of you and your service to our " +
                "country.\n" +
                "\n" +
                "Things are going well around here. The leaves are beginning to change color and " +
                "there's a hint of cold in the air. Your parents are doing well \u2014 they had the " +
                "best apple cider! Your dog seems to enjoy himself with all the free food, but I " +
                "can tell he misses you! Probably strange not having him around these days, huh?\n" +
                "\n" +
                "I'll have to tell you what boot camp has been like so far. Are you making " +
                "friends? I'm sure you're meeting people from all around the country. That's the " +
                "great thing about the military \u2014 you get to meet so many people from so many " +
                "different places.\n" +
                "\n" +
                "Things have been pretty calm around the neighborhood. The weather has been quite " +
                "unseasonably warm. We went to the park the other day and it was so nice. The " +
                "birds are starting to come back. I love birds, they are so nice to watch.\n" +
                "\n" +
                "Your friends from home miss you a lot. They are constantly coming by the house, " +
                "asking about you. Everyone is cheering you on and can't wait to see you at " +
                "graduation!\n" +
                "\n" +
                "\u2665\ufe0f\n" +
                "Jane")
}
