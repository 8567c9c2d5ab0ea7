package app.dao;

import com.daltevo.lines98.pojo.Top;

import ga.t_2;

import ja.d_2;

import java.util.List;

/**
 * getAll returns db.d_2 directly; getTop and insert take continuations.
 */
public interface TopDao {

    db.d_2<List<Top>> getAll();

    Object getTop(d_2<? super Top> continuation);

    Object insert(Top top, d_2<? super t_2> continuation);

}
