/*
 * Binds a PgyerApi service to FunTimeDataSource, adding no members.
 */
package app.repo.version

import app.update.PgyerApi
import app.datasource.FunTimeDataSource

class FunTimeRemoteDataSource (
    val service: PgyerApi
): FunTimeDataSource
