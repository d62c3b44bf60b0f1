/*
 * Builds a PictureUploader; get infers its one dependency from the constructor.
 */
package com.britevio.familia.di

import com.britevio.familia.camera.PictureUploader
import org.koin.core.definition.Definition

internal val PictureUploaderDefinition: Definition<PictureUploader> = {
    PictureUploader(get())
}
