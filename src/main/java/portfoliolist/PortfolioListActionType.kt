package portfoliolist

/** What a portfolio row asks for. */
enum class PortfolioListActionType {
    EDIT,
    DELETE,
    ACTIVATE
}
