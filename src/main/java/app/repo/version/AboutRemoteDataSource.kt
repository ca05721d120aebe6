/*
 * Binds a PgyerApi service to AboutDataSource, adding no members.
 */
package app.repo.version

import app.update.PgyerApi
import app.datasource.AboutDataSource

class AboutRemoteDataSource (
    val service: PgyerApi
):  AboutDataSource
