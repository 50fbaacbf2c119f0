// Stand-in for the Branch SDK's content item that an event describes (see y30/AnalyticsSdk.kt).
package x30

class LogTag
