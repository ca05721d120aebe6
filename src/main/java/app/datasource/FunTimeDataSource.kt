package app.datasource

/**
 * Source of the main screen's version data.
 */
interface FunTimeDataSource
