package app.dao;

import com.daltevo.lines98.pojo.Top;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * getAll returns a Flow directly; getTop and insert take continuations.
 */
public interface TopDao {

    Flow<List<Top>> getAll();

    Object getTop(Continuation<? super Top> continuation);

    Object insert(Top top, Continuation<? super Unit> continuation);

}
