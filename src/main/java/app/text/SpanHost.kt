package app.text

/** A host of AuthLinkSpan's plain kind (2): the span draws as a default link and does nothing on tap. */
interface SpanHost
