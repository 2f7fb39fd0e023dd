package io.changenow.nowtracker.data.model.api.icp_explorer

/** For request: blockchain = Internet Computer, network = 00000000000000020101. */
data class IcpRequestId(
    val blockchain: String = "Internet Computer",
    val network: String = "00000000000000020101"
)
