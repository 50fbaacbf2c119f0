/*
 * Downloads a digital wallet's gift card purchase options on the IO dispatcher and posts each
 * outcome as a DownloadState to a channel that the UI receives from. Repository successes,
 * repository failures and thrown exceptions all end as exactly one state.
 */
package com.cymedor.android.features.digitalwallet.giftcarddesign.giftcardoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.wallet.WalletRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class GiftCardOptionsViewModel @Inject constructor(
	private val repository: WalletRepository
): ViewModel() {

	/**
	 * Channel() with no capacity is a rendezvous channel, so each send suspends until a receiver
	 * takes the state.
	 */
	val giftCardChannel = Channel<DownloadState>()

	fun downloadGiftCardsForDigitalWallet(digitalWalletId: String) {
		viewModelScope.launch(giftCardDownloadForDigitalWalletExceptionHandler + Dispatchers.IO) {
			when(val result = repository.downloadGiftCardsForDigitalWallet(digitalWalletId)) {
				is Result.Success -> giftCardChannel.send(DownloadState.GiftCardDownloadSuccess(result.data.toList()))
				is Result.Failure -> giftCardChannel.send(DownloadState.GiftCardDownloadFailed(result.error.message))
			}
		}
	}

	/**
	 * The handler cannot suspend, so it launches a new coroutine in which to send. A missing
	 * exception message becomes an empty string.
	 */
	private val giftCardDownloadForDigitalWalletExceptionHandler = CoroutineExceptionHandler { _, throwable ->
		viewModelScope.launch {
			giftCardChannel.send(DownloadState.GiftCardDownloadFailed(throwable.localizedMessage ?: ""))
		}
	}
}
