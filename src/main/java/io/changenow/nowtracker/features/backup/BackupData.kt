package io.changenow.nowtracker.features.backup

/**
 * Version of the backup data model.
 */
val BACKUP_MODEL_VERSION = "1"
