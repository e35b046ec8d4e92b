package com.zalrevio.mvvm.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrevio.mvvm.base.BaseViewModel
import com.zalrevio.mvvm.net.RetrofitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.garnetro.library.mvvmbase.utils.logThrowable
import retrofit2.HttpException

/** Runs the block off the main thread in the view model's scope. */
fun BaseViewModel.launchOnViewModel(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO, block = block)

/** Runs the block on the main thread in the view model's scope. */
fun BaseViewModel.launchOnViewModelUi(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.Main, block = block)

suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

/** Runs the block on the main thread, outside any view model. */
fun launch(block: suspend CoroutineScope.() -> Unit): Job = MainScope().launch(block = block)

/**
 * Calls the server: the live data gets Loading, then Success with the answer, EmptyData when there
 * is none, RemoteError for an HTTP error, Error for any other failure.
 */
fun <T> BaseViewModel.callRemoteLiveData(block: suspend () -> T?): LiveData<RetrofitResult<T>> {
    val liveData = MutableLiveData<RetrofitResult<T>>(RetrofitResult.Loading)
    viewModelScope.launch(Dispatchers.IO) {
        val result = try {
            val data = block()
            if (data == null) RetrofitResult.EmptyData else RetrofitResult.Success(data)
        } catch (e: HttpException) {
            RetrofitResult.RemoteError(e.code(), e.message())
        } catch (e: Throwable) {
            RetrofitResult.Error(e)
        }
        liveData.postValue(result)
    }
    return liveData
}

/** The answer of the block, or nothing when it fails or answers null. */
fun <T> BaseViewModel.suspendToLiveData(block: suspend () -> T?): LiveData<T> {
    val liveData = MutableLiveData<T>()
    viewModelScope.launch(Dispatchers.IO) {
        try {
            block()?.let { liveData.postValue(it) }
        } catch (e: Throwable) {
            e.logThrowable()
        }
    }
    return liveData
}
