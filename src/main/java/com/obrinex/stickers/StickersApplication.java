/*
 * Sets up Fresco once per process, keeping image memory in buffer chunks and transcoding images in
 * Java.
 */
package com.obrinex.stickers;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * The application: initializes Fresco with a Java-only image pipeline (no native code).
 */
public final class StickersApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER);
        builder.experiment().setNativeCodeDisabled(true);
        // This must run before any Drawee view is inflated, because those views rely on the
        // initialized pipeline; build() carries every setting made above.
        Fresco.initialize(this, builder.build(), null, false);
    }
}
