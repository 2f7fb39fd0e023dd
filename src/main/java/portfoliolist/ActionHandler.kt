package portfoliolist

/** Holder of the portfolios list's row actions; the list fragment dispatches them itself. */
class ActionHandler
