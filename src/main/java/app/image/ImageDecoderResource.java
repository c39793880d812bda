/*
 * Adapts image sources to the platform ImageDecoder. Type 0 expects a ByteBuffer, and any other
 * type expects an InputStream, which is first turned into a buffer with BufferUtils.fromStream.
 * Both decode paths end in the static AnimatedDecodeSupport.decode. isAnimated sniffs the header
 * with the parsers in decodeSupport.primary to report whether the image is animated.
 */
package app.image;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import animated.AnimatedDecodeSupport;

import engine.DecodedResource;

import header.ImageTypeDetector;

import load.DecodeOptions;
import load.SourceDecoder;

import pool.ArrayBufferPool;

import util.BufferUtils;

public final class ImageDecoderResource implements SourceDecoder {
    public final int type;

    public final AnimatedDecodeSupport decodeSupport;

    public ImageDecoderResource(AnimatedDecodeSupport decodeSupport, int type) {
        super();
        this.type = type;
        this.decodeSupport = decodeSupport;
    }

    @Override  // load.SourceDecoder
    public final DecodedResource decode(Object object, int width, int height, DecodeOptions options) throws IOException {
        switch (this.type) {
            case 0: {
                ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) object);
                AnimatedDecodeSupport support = this.decodeSupport;
                // Calling getClass throws NullPointerException when the support object is null,
                // even though the decode call below is static.
                support.getClass();
                return AnimatedDecodeSupport.decode(source, width, height, options);
            }
            default: {
                object = ImageDecoder.createSource(BufferUtils.fromStream(((InputStream) object)));
                AnimatedDecodeSupport support = this.decodeSupport;
                support.getClass();
                return AnimatedDecodeSupport.decode(((ImageDecoder.Source)object), width, height, options);
            }
        }
    }

    @Override  // load.SourceDecoder
    public final boolean isAnimated(Object object, DecodeOptions options) throws IOException {
        switch (this.type) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer)object;
                ImageHeaderParser.ImageType imageType = ImageTypeDetector.fromBuffer((List) decodeSupport.primary, buffer);
                // Animated WebP counts on any SDK level, but animated AVIF counts only from API
                // 31. Every other type, including a still WebP, gives false.
                if (imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    return true;
                }
                return Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
            }
            default: {
                InputStream inputStream = (InputStream)object;
                AnimatedDecodeSupport support = decodeSupport;
                // Unlike the buffer branch, header detection here also receives the support's
                // array pool.
                ImageHeaderParser.ImageType imageType = ImageTypeDetector.fromStream((List) support.primary, inputStream, ((ArrayBufferPool)support.arrayPool));
                if (imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                    return true;
                }
                return Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
            }
        }
    }
}
