/*
 * Extends the imaging SDK's event dispatcher with two hooks. Given a state manager, a fixed set of
 * helper objects is created against it. Given any object, a class is looked up in a shared map
 * keyed by class. The lookup in f starts at the object's runtime class and climbs through
 * superclasses until the map yields an entry or the climb reaches Object.
 */
package com.cymedor.android;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.model.state.manager.ImglyEventDispatcher;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.h_2;

import uj.s1_2;

import vk.j_2;

import zj.b_2;

public class IMGLYEvents extends ImglyEventDispatcher {
  /**
   * The Keep annotation tells code shrinkers to retain this constructor even though nothing in
   * this code calls it directly.
   */
  @Keep
  public IMGLYEvents(StateHandler stateHandler) {
    super(stateHandler);
  }

  @Override
  public void a(h_2 stateManager) {
    // Every construction below receives the same state manager. None of the objects is stored
    // here, so any effect they have comes from their constructors.
    new ol.a_2(stateManager);
    new cn.a_2(stateManager);
    new wm.a_2(stateManager);
    new ak.a_2(stateManager);
    new mn.a_2(stateManager);
    new in.a_2(stateManager);
    new s1_2(stateManager);
    new b_2(stateManager);
    new tm.a_2(stateManager);
    new bk.a_2(stateManager);
    new gn.a_2(stateManager);
    new kn.a_2(stateManager);
    new hl.a_2(stateManager);
    new j_2(stateManager);
    new jm.a_2(stateManager);
    new yj.a_2(stateManager);
    new vm.a_2(stateManager);
    new fn.a_2(stateManager);
    new xj.a_2(stateManager);
    new pm.a_2(stateManager);
    new hm.a_2(stateManager);
    new vj.b_2(stateManager);
    new ck.a_2(stateManager);
    new lm.a_2(stateManager);
    new wj.a_2(stateManager);
  }

  @Override
  protected Class<?> f(Object cls) {
    Class<?> type = cls.getClass();
    // Example: for an instance of C extends B where only B is in the map, the first lookup misses,
    // type becomes B, and the loop ends with B's entry. If no ancestor is in the map, the climb
    // stops at Object and null is returned.
    Class<?> accessorClass = je.a_2.a.get(type);
    // Walk up the class hierarchy until a registered entry is found
    while (accessorClass == null) {
      type = type.getSuperclass();
      accessorClass = je.a_2.a.get(type);
      if (type == null || type == Object.class) {
        break;
      }
    }
    return accessorClass;
  }
}
