package com.vellelin.snail.adp.utils;

import androidx.core.content.FileProvider;

/**
 * Content Provider 子类
 */
public class MediaPhotoProvider extends FileProvider {

}
