package io.changenow.nowtracker.data.model.api.icp_explorer

/** One ICP transaction of a transactions search: its operations and its metadata (timestamp). */
data class IcpTx(
    val operations: List<IcpOperation>,
    val metadata: IcpMetadata
)
