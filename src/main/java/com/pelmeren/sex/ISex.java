package com.pelmeren.sex;

import com.pelmeren.IObject;

/**
 * Sex(性別)のインターフェース
 */
public interface ISex extends IObject {

}
