package app.datasource

/**
 * Source of the about screen's version data.
 */
interface AboutDataSource
