/*
 * Declares one suspend call that takes an AvaxXbalanceRequest argument for the ext/bc/X path and
 * yields an AvaxXbalanceResponse wrapped in c0_2.
 */
package io.changenow.nowtracker.data.retrofit.service

import bf.a_2
import bf.o_2

import io.changenow.nowtracker.data.model.api.avax_x_explorer.AvaxXbalanceRequest
import io.changenow.nowtracker.data.model.api.avax_x_explorer.AvaxXbalanceResponse

import ye.c0_2

interface AvaxXchainService {

    @o_2("ext/bc/X")
    suspend fun getBalance(@a_2 request: AvaxXbalanceRequest):c0_2<AvaxXbalanceResponse>
}
