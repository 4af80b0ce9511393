package jaltebex;

interface xPtQ {
}
