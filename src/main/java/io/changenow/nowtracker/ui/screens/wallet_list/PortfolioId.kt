/*
 * Wraps a nullable portfolio id for an Android Parcel, writing an int flag before the long so that
 * a null id survives the round trip.
 */
package io.changenow.nowtracker.ui.screens.wallet_list

import android.os.Parcel
import android.os.Parcelable

class PortfolioId(@JvmField val portfolioId: Long?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortfolioId> = PortfolioIdCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        if (portfolioId == null) {
            // A flag of 0 means no long follows, and createFromParcel reads the same flag first to
            // decide whether to read one.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(portfolioId)
        }
    }

    class PortfolioIdCreator : Parcelable.Creator<PortfolioId> {
        override fun createFromParcel(parcel: Parcel): PortfolioId? {
            val idNull = parcel.readInt()
            val id = if (idNull == 0) null else parcel.readLong()
            return PortfolioId(id)
        }

        override fun newArray(i: Int): Array<PortfolioId?> = arrayOfNulls(i)
    }
}
