package app.newsletter.checkout
