/*
 * Lets Retrofit service methods return LiveData<Resource<T>>. The factory checks the declared type
 * and creates a LiveDataCallAdapter for the inner body type T.
 */
package app.network

import androidx.lifecycle.LiveData
import app.result.Resource
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) {
            //The factory can't handle types not of LiveData
            return null
        }
        // For LiveData<Resource<User>>, this gives Resource<User>, and bodyType below becomes
        // User.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = getRawType(observableType)
        // A LiveData that does not wrap a parameterized Resource makes require throw an
        // IllegalArgumentException.
        require(rawObservableType == Resource::class.java) { "type must be a resource" }
        require(observableType is ParameterizedType) { "resource must be parameterized" }

        val bodyType = getParameterUpperBound(0, observableType)

        // The Any type argument is erased at runtime. Retrofit uses bodyType to pick the
        // converter.
        return LiveDataCallAdapter<Any>(bodyType)
    }


}
